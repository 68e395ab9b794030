/*
 * A process-wide singleton that reads the shipped server list in a TaskScheduler task and
 * publishes it in a volatile field. ServerManager.init() can then reuse it from any thread instead
 * of reading the asset again. The field is set inside done() before the listener is called, so
 * onLoadReady() can already read getServerList().
 */
package booster.app.loader;

import com.kk.game.booster.common.utils.TaskScheduler;

/**
 * Loads the server list shipped with the app off the main thread, then tells its listener.
 */
public class ServerListLoader {
    private static final ServerListLoader INSTANCE = new ServerListLoader();
    private LoadListener listener;
    private volatile String serverList;

    public interface LoadListener {
        void onLoadReady();
    }

    public static ServerListLoader getInstance() {
        return INSTANCE;
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    public void start() {
        TaskScheduler.getInstance()
                .when(ServerManager::readShippedList)
                .done(json -> {
                    serverList = json;
                    if (listener != null) {
                        listener.onLoadReady();
                    }
                });
    }

    /**
     * The loaded list, or null before start() has finished.
     */
    public String getServerList() {
        return serverList;
    }
}
