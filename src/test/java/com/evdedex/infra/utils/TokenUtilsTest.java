/*
 * Checks how TokenUtils reads consumer ids from the payload part of a three-part token.
 * getConsumerUserId reads the top-level "sub", and getOriginalConsumerIdFromJWT reads the "sub"
 * nested in "lp.ext". Both return an empty string when the value is missing, when the token has no
 * third part, or when the payload is not JSON.
 */
package com.evdedex.infra.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenUtilsTest {

    private static String jwt(String payload) {
        // The payload is encoded in standard base64 without line breaks. The header and signature
        // are fixed strings that the reader has to skip.
        return "e30." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + ".sig";
    }

    @Test
    public void readsTheTopLevelSubOrTheOneInLpExt() {
        String token = jwt("{\"sub\":\"top\",\"lp.ext\":{\"sub\":\"original\"}}");
        assertEquals("top", TokenUtils.INSTANCE.getConsumerUserId(token));
        assertEquals("original", TokenUtils.INSTANCE.getOriginalConsumerIdFromJWT(token));
        // A payload without "lp.ext" gives "" for the original id, not null and not the top-level
        // "sub".
        assertEquals("", TokenUtils.INSTANCE.getOriginalConsumerIdFromJWT(jwt("{\"sub\":\"top\"}")));
    }

    @Test
    public void readsAPayloadInTheUrlSafeAlphabet() {
        // A signed token's payload is base64url without padding; this one holds a '_'.
        String payload = "{\"sub\":\"top\",\"name\":\"Zo\u00eb\",\"lp.ext\":{\"sub\":\"original\"}}";
        // Unlike jwt(), this token uses URL_SAFE with NO_PADDING, so the reader has to accept both
        // base64 alphabets and unpadded input.
        String token = "e30." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        assertEquals("top", TokenUtils.INSTANCE.getConsumerUserId(token));
        assertEquals("original", TokenUtils.INSTANCE.getOriginalConsumerIdFromJWT(token));
    }

    @Test
    public void aTokenOfTwoPartsOrNotJsonHasNoConsumer() {
        // Removing ".sig" leaves only the header and payload. Even with a valid payload, both
        // readers then return "".
        String twoParts = jwt("{\"sub\":\"top\"}").replace(".sig", "");
        assertEquals("", TokenUtils.INSTANCE.getConsumerUserId(twoParts));
        assertEquals("", TokenUtils.INSTANCE.getOriginalConsumerIdFromJWT(twoParts));
        // A middle part that does not decode to JSON also gives "" instead of an exception.
        assertEquals("", TokenUtils.INSTANCE.getConsumerUserId("a.not-json.c"));
    }
}
