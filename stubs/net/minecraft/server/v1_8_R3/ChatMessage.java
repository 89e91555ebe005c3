// Stand-in for the game's chat message.
package net.minecraft.server.v1_8_R3;

public class ChatMessage {
	private final String text;

	public ChatMessage(String text, Object... args){
		this.text = text;
	}

	public String toString(){
		return text;
	}
}
