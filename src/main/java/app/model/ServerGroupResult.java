/*
 * Wraps the ServerGroup passed to the constructor, and getGroup returns that same reference.
 */
package app.model;

import com.kk.game.booster.lite.fast.model.bean.ServerGroup;

public class ServerGroupResult {
    private ServerGroup mGroup;
    public ServerGroupResult(ServerGroup group) {
        mGroup = group;
    }
    public ServerGroup getGroup() {
        return mGroup;
    }
}
