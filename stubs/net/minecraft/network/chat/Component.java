// Stand-in for Minecraft's Component, and for its Language: a key's text comes from the
// assets/<namespace>/lang/en_us.json files loaded from the class path.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static void loadLanguage(String namespace) throws IOException {
        String path = "/assets/" + namespace + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(Component.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
        }
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    // A key with no text shows as itself, as in the game.
    public static Component translatable(String key) {
        return new Component(LANGUAGE.getOrDefault(key, key));
    }

    public String getString() {
        return this.text;
    }
}
