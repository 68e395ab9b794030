package vpn;

import com.kk.game.booster.common.utils.GeoHelper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;

public class VpnStateChecker {
    public static boolean isVpnDisconnected() {
        return Core.a.p() != BaseService.State.Connected && GeoHelper.isGeoRestricted();
    }
}
