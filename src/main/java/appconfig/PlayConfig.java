package appconfig;

/**
 * Play configuration. syncMode 1 sends the shelf book ids and the report blob along with the
 * book store requests, so the feed can leave out what is on the shelf.
 */
public class PlayConfig {
    public static PlayConfig config = new PlayConfig();

    private int syncMode = 1;

    public int getSyncMode() {
        return syncMode;
    }
}
