package A;

import j1.o_2;

/**
 * Two values depend on the direction given; the other two do not.
 */
public interface d0_2 {
    float a(o_2 direction);

    float b(o_2 direction);

    float c();

    float d();
}
