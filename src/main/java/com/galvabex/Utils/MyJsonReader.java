/*
 * Sends form-encoded parameters to a URL with the given HTTP method and parses the whole response
 * body as one JSON object. The request body is fully written and closed before the response stream
 * is opened.
 */
package com.galvabex.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJsonReader {
    public static JSONObject readJsonFromUrl(String url, String method, List<NameValuePair> params)
            throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // Needed for getOutputStream to be allowed on this connection.
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        out.write(URLEncodedUtils.format(params, "UTF-8").getBytes("UTF-8"));
        out.close();
        // The "\\A" delimiter makes the first token the whole stream; an empty body gives "",
        // which JSONObject rejects with a JSONException.
        Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
        try {
            return new JSONObject(scanner.hasNext() ? scanner.next() : "");
        } finally {
            scanner.close();
        }
    }
}
