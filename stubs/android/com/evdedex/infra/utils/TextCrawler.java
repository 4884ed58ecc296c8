// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes a link preview: reads the page of the first web address in a text (off the main thread)
 * and takes its Open Graph tags (og:title, og:description, og:site_name, og:image), else its
 * title and description meta tag, and answers on the main thread.
 */
public class TextCrawler {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("(property|name|content)\\s*=\\s*\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    public void makePreview(LinkPreviewCallback callback, String text) {
        callback.onPre();
        Handler main = new Handler(Looper.getMainLooper());
        Matcher url = Patterns.WEB_URL.matcher(text);
        if (!url.find()) {
            main.post(() -> callback.onPos(new SourceContent(), true));
            return;
        }
        String address = url.group().matches("(?i)https?://.*") ? url.group() : "http://" + url.group();
        EXECUTOR.execute(() -> {
            SourceContent content = new SourceContent();
            content.setUrl(address);
            boolean isNull;
            try {
                read(address, content);
                isNull = false;
            } catch (Exception e) {
                isNull = true;
            }
            boolean failed = isNull;
            main.post(() -> {
                callback.onPos(content, failed);
                callback.clean();
            });
        });
    }

    private static void read(String address, SourceContent content) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() >= 400) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            String page;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                page = out.toString(StandardCharsets.UTF_8.name());
            }
            content.setFinalUrl(connection.getURL().toString());
            Matcher title = TITLE.matcher(page);
            if (title.find()) {
                content.setTitle(title.group(1).trim());
            }
            Matcher meta = META.matcher(page);
            while (meta.find()) {
                String key = null;
                String value = null;
                Matcher attribute = ATTRIBUTE.matcher(meta.group());
                while (attribute.find()) {
                    if (attribute.group(1).equalsIgnoreCase("content")) {
                        value = attribute.group(2);
                    } else {
                        key = attribute.group(2).toLowerCase();
                    }
                }
                if (key == null || value == null) {
                    continue;
                }
                switch (key) {
                    case "og:title": content.setTitle(value); break;
                    case "og:description": content.setDescription(value); break;
                    case "description": if (content.getDescription().isEmpty()) content.setDescription(value); break;
                    case "og:site_name": content.setSiteName(value); break;
                    case "og:image": content.setImages(value); break;
                    default: break;
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
