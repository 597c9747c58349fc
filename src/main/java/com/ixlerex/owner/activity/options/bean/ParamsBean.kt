/*
 * Wraps a mutable string-keyed map of request parameters.
 */
package com.ixlerex.owner.activity.options.bean

class ParamsBean{
    var params: HashMap<String, Any> = HashMap()
}
