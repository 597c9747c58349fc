/*
 * Exposes one eagerly created SingletonHolder through the interface constant holder.
 */
package app.util.singleton;

public interface Singletons {

    SingletonHolder holder = SingletonHolder.instance;

    final class SingletonHolder {

        public final static SingletonHolder instance = new SingletonHolder();



    }
}
