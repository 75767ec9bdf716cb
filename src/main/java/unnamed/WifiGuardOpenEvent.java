/*
 * Immutable event holding one non-null bean. equals, hashCode and toString all work through the
 * bean, so two events with equal beans are equal.
 */
package unnamed;

import com.jallenia.base.data.bean.WifiGuardBean;
import kotlin.jvm.internal.Intrinsics;

public final class WifiGuardOpenEvent {

    public final WifiGuardBean bean;

    public WifiGuardOpenEvent(WifiGuardBean wifiGuardBean) {
        // Throws at construction on a null bean, so bean is never null later.
        Intrinsics.checkNotNullParameter(wifiGuardBean, "wifiGuardBean");
        this.bean = wifiGuardBean;
    }

    public final WifiGuardBean getBean() {
        return this.bean;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof WifiGuardOpenEvent)) return false;
        WifiGuardOpenEvent wifiGuardOpenEvent = (WifiGuardOpenEvent) other;
        // Intrinsics.areEqual compares with equals on the beans, so equality follows the bean's
        // own equals.
        if (!Intrinsics.areEqual(this.bean, wifiGuardOpenEvent.bean)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal beans give equal event hashes.
        return this.bean.hashCode();
    }

    @Override
    public String toString() {
        return "WifiGuardOpenEvent(wifiGuardBean=" + this.bean + ")";
    }
}
