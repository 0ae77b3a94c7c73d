package traditional;

/**
 * Simplified-to-traditional Chinese conversion. The app ships no conversion table, so the
 * preload has nothing to read and calls back at once.
 */
public class TraditionalConverter {

    private static volatile boolean loaded;

    public static void preload(Runnable onDone) {
        loaded = true;
        onDone.run();
    }
}
