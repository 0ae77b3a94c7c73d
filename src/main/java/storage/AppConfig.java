package storage;

/**
 * The app's run mode. Mode 2 turns off the BI source channel and udid.
 */
public class AppConfig {

    public static AppConfig current = new AppConfig();

    private int mode;

    public int getMode() {
        return mode;
    }
}
