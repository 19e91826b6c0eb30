/*
 * Exposes four compile-time integer ID constants for lookups; the private constructor stops anyone
 * from creating an instance.
 */
package uk.co.deanwild.materialshowcaseview;

public final class R$id {
    public static final int firstResourceId = 2131230878;
    public static final int fourthResourceId = 2131231399;
    public static final int secondResourceId = 2131231384;
    public static final int thirdResourceId = 2131231387;

    private R$id() {
    }
}
