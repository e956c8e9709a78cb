/*
 * Stand-in for the app's backend: its data. Each data file is read once, with "${server}" in it
 * replaced by the server's URL, and then kept and changed in memory as the app sends things.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class Store {
    private final File dir;
    private final String url;
    private final Map<String, JsonElement> data = new HashMap<>();

    Store(File dir, String url) {
        this.dir = dir;
        this.url = url;
    }

    /** The content of data/name.json (an empty array without that file), as the server keeps it now. */
    public synchronized JsonElement get(String name) {
        return data.computeIfAbsent(name, n -> {
            File file = new File(dir, n + ".json");
            if (!file.exists()) {
                return new com.google.gson.JsonArray();
            }
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                return JsonParser.parseString(text.replace("${server}", url));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** Replaces what the server keeps under name. */
    public synchronized void put(String name, JsonElement value) {
        data.put(name, value);
    }
}
