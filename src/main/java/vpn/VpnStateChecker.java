package vpn;

import com.gamebooster.common.util.GeoHelper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;

public class VpnStateChecker {
    public static boolean isVpnDisconnected() {
        return Core.a.p() != BaseService.State.Connected && GeoHelper.isGeoRestricted();
    }
}
