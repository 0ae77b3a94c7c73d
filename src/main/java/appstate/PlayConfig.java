package appstate;

/**
 * Play state of the install: a download status (2 and 3 keep the shelf's push guide back) and
 * whether the shelf reports its page show.
 */
public class PlayConfig {
    public static PlayConfig instance = new PlayConfig();

    private int downloadStatus;

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public boolean shouldReportShelf() {
        return true;
    }
}
