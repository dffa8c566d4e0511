/*
 * Declares one permission name as a constant string inside a nested class.
 */
package code.dordalix.pethotel;

public final class Manifest {

    public static final class permission {

        public static final java.lang.String C2D_MESSAGE = "pl.mobileforce.en.playstore.petshop.permission.C2D_MESSAGE";
    }
}
