package com.zalrimex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UriUtilTest {

    private final Uri uri = Uri.parse("popi://profile?id=42&from=push&name=a%20b&bad=x1&flag=1");

    @Test
    public void readsTypedParamsWithDefaultsForMissingOrBadValues() {
        assertEquals("push", UriUtil.getParam(uri, "from", "router"));
        assertEquals("router", UriUtil.getParam(uri, "missing", "router"));
        assertEquals(42, UriUtil.getParam(uri, "id", 0));
        assertEquals(5, UriUtil.getParam(uri, "bad", 5));
        assertTrue(UriUtil.getParam(uri, "flag", false));
        assertEquals("x", UriUtil.getParam(Uri.parse("mailto:a@b.c"), "id", "x"));
    }

    @Test
    public void getParamsDecodesEveryQueryParameter() {
        HashMap<String, String> params = UriUtil.getParams(uri);

        assertEquals(5, params.size());
        assertEquals("a b", params.get("name"));
        assertEquals("42", params.get("id"));
    }
}
