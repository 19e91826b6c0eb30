/*
 * Exposes one integer layout ID constant; the private constructor means no instances are ever
 * created.
 */
package uk.co.deanwild.materialshowcaseview;

public final class R$layout {
    public static final int layoutResourceId = 2131427490;

    private R$layout() {
    }
}
