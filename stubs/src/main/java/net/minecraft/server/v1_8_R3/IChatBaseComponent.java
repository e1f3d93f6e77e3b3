// Stand-in for the Minecraft server: a chat component, read from its JSON.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class IChatBaseComponent {

	private final String text;

	private IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	public static class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			JsonElement element = JsonParser.parseString(json);
			// Only top-level text is kept; the real serializer also keeps extra parts.
			return new IChatBaseComponent(element.isJsonObject() ? element.getAsJsonObject().get("text").getAsString() : element.getAsString());
		}
	}
}
