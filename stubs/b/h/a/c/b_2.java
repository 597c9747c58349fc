package b.h.a.c;

/** Stand-in for OkGo's cache mode (called as b.h.a.c.b_2); HttpManager never caches. */
public enum b_2 {
    NO_CACHE
}
