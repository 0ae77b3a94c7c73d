package download;

/**
 * The app's download state; state 4 turns off the reward-video and coin-exchange offers of the
 * listen and offline-download dialogs.
 */
public class DownloadState {
    public static DownloadState instance = new DownloadState();

    private int state;

    public int getState() {
        return state;
    }
}
