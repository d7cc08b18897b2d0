package bridge;

/**
 * The main screen's mailbox to the game: the overlay SDK's latest progress, and whether the game is asked to
 * reload its ad state. The game engine itself is not part of this project; it reads these fields.
 */
public final class ProgressBridge {
    public static volatile double progress;
    public static volatile boolean reloadRequested;

    private ProgressBridge() {
    }

    public static void updateProgress(double value) {
        progress = value;
    }

    public static void reload() {
        reloadRequested = true;
    }
}
