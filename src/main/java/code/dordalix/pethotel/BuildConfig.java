package code.dordalix.pethotel;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
