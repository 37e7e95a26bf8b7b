// Stand-in for the Bukkit server API.
package org.bukkit;

public class Note {
    public enum Tone { G, A, B, C, D, E, F }

    private final Tone tone;

    public Note(Tone tone) {
        this.tone = tone;
    }

    public Tone getTone() {
        return tone;
    }
}
