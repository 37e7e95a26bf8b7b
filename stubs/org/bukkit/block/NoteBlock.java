// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Note;

public class NoteBlock {
    private final Note note;

    public NoteBlock(Note note) {
        this.note = note;
    }

    public Note getNote() {
        return note;
    }
}
