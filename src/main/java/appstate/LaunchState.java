package appstate;

/**
 * Whether this process started as the app's first launch.
 */
public class LaunchState {

    private static final LaunchState instance = new LaunchState();
    private volatile boolean firstLaunch;

    public static LaunchState getInstance() {
        return instance;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }
}
