/*
 * Checks three helpers: AdsTabConfig's Gson mapping of tab keys, the request id UuidRequest makes,
 * and BrandColors' replacement of one exact color string.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;

import org.junit.Test;

import app.ads.config.AdsTabConfig;
import app.request.UuidRequest;
import app.ui.BrandColors;

public class AppHelpersTest {

    @Test
    public void adsTabConfigReadsEachTabByItsKey() {
        // The JSON keys AdsTypeMeTab and AdsTypeShelfTab must fill the meTab and shelfTab fields.
        AdsTabConfig config = new Gson().fromJson("{\"AdsTypeMeTab\":{\"id\":5},\"AdsTypeShelfTab\":{\"jumpUrl\":\"evveza://tab/bookStore\"}}", AdsTabConfig.class);
        assertEquals(5, config.meTab.id);
        assertEquals("evveza://tab/bookStore", config.shelfTab.jumpUrl);
    }

    @Test
    public void uuidRequestKeepsOneLowercaseIdPerRequest() {
        UuidRequest request = new UuidRequest(null, null);
        assertEquals(request.getRequestId(), request.getRequestId());
        assertEquals(request.getRequestId().toLowerCase(), request.getRequestId());
        // 36 characters is the hyphenated text form of a UUID.
        assertEquals(36, request.getRequestId().length());
        assertNotEquals(request.getRequestId(), new UuidRequest(null, null).getRequestId());
    }

    @Test
    public void brandColorReplacesOnlyTheUppercaseRed() {
        assertEquals("#E06911", BrandColors.replaceBrandColor("#FD454A"));
        // The match is case-sensitive: the lowercase spelling comes back unchanged.
        assertEquals("#fd454a", BrandColors.replaceBrandColor("#fd454a"));
    }
}
