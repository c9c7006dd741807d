/*
 * Checks the offer addresses built for a segment. The dispatch path carries the URL-encoded slug,
 * and the query joins session, version, ad-id, extra, slug and loaded-vt parameters in a fixed
 * order. The SDK controller and the device ad info are static state, so each test sets them itself
 * before building a URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrialpayUrlsTest {
    private static final String DISPATCH = "https://www.trialpay.com/dispatch/vt%2F42";

    @Test
    public void offerAddressCarriesTheSessionDeviceAndSlugParams() {
        // The space in the session id is sent as %20, and the slug's slash becomes %2F in the
        // path.
        SdkController controller = SdkController.start(RuntimeEnvironment.getApplication(), "s 1");
        controller.setSlug("coins", "vt/42", Collections.singletonMap("level", "3"));
        controller.extraParams.put("promo", "(x)");
        DeviceInfo.adInfo = null;
        // With no ad info there are no gaid parameters. The promo extra is encoded, (x) as
        // %28x%29, and appears only in this first address.
        assertEquals(DISPATCH + "?sid=s%201&appver=1.0&sdkver=android.2.2014463&promo=%28x%29&level=3&tp_base_page=1",
                TrialpayUrls.buildOfferUrl("coins"));

        // An ad id with no limit flag adds gaid and gaid_en=0, and the loaded vts are joined with
        // a dash as a-b.
        DeviceInfo.adInfo = new DeviceInfo.AdInfo("ad-id", null);
        VtRegistry.markLoaded("a");
        VtRegistry.markLoaded("b");
        assertEquals(DISPATCH + "?sid=s%201&appver=1.0&sdkver=android.2.2014463&gaid=ad-id&gaid_en=0&level=3"
                + "&tp_base_page=1&loaded_vts=a-b", TrialpayUrls.buildOfferUrl("coins"));
        // A null ad id drops both gaid parameters even with the flag set.
        DeviceInfo.adInfo = new DeviceInfo.AdInfo(null, true);
        assertEquals(DISPATCH + "?sid=s%201&appver=1.0&sdkver=android.2.2014463&level=3&tp_base_page=1&loaded_vts=a-b",
                TrialpayUrls.buildOfferUrl("coins"));

        assertEquals("https://www.trialpay.com/api/balance/v2/", TrialpayUrls.getInstance().getBalanceUrl().toString());
    }

    @Test
    public void noControllerOrNoSegmentGivesNull() {
        SdkController.instance = null;
        // No controller, or a controller with no slug for the segment, gives null instead of a
        // URL.
        assertNull(TrialpayUrls.buildOfferUrl("coins"));
        SdkController.start(RuntimeEnvironment.getApplication(), "s");
        assertNull(TrialpayUrls.buildOfferUrl("coins"));
    }

    @Test
    public void navBarShowsAndHidesItsSpinner() {
        NavBarView navBar = new NavBarView(RuntimeEnvironment.getApplication());
        ViewGroup layout = (ViewGroup) navBar.getView();
        assertNotNull(layout);
        navBar.showProgress();
        // Showing twice adds only one spinner, and showing again after a hide adds it back.
        navBar.showProgress();
        assertEquals(1, layout.getChildCount());
        navBar.hideProgress();
        assertEquals(0, layout.getChildCount());
        navBar.showProgress();
        assertEquals(1, layout.getChildCount());
    }
}
