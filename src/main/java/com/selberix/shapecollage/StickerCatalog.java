package com.selberix.shapecollage;

/**
 * Static tables of the sticker dialog: one drawable set per category button, the set the grid
 * starts with, and the colours of the text and background colour grids.
 */
public class StickerCatalog {

	// Str_emojis
	public static final int[] EMOJIS = { R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3 };
	// Str_butterfly (Cadbh1 only)
	public static final int[] BUTTERFLY = { R.drawable.sticker_butterfly1, R.drawable.sticker_butterfly2, R.drawable.sticker_butterfly3 };
	// Str_swaps
	public static final int[] SWAPS = { R.drawable.sticker_swap1, R.drawable.sticker_swap2, R.drawable.sticker_swap3 };
	// Str_lovely
	public static final int[] LOVELY = { R.drawable.sticker_lovely1, R.drawable.sticker_lovely2, R.drawable.sticker_lovely3 };
	// Str_emotions
	public static final int[] EMOTIONS = { R.drawable.sticker_emotion1, R.drawable.sticker_emotion2, R.drawable.sticker_emotion3 };
	// Str_hungry
	public static final int[] HUNGRY = { R.drawable.sticker_hungry1, R.drawable.sticker_hungry2, R.drawable.sticker_hungry3 };
	// Str_flowers
	public static final int[] FLOWERS = { R.drawable.sticker_flower1, R.drawable.sticker_flower2, R.drawable.sticker_flower3 };
	// Str_humanbody_parts
	public static final int[] BODY_PARTS = { R.drawable.sticker_bodypart1, R.drawable.sticker_bodypart2, R.drawable.sticker_bodypart3 };
	// Str_text_imgs
	public static final int[] TEXT_IMAGES = { R.drawable.sticker_textimage1, R.drawable.sticker_textimage2, R.drawable.sticker_textimage3 };
	// Str_vectores
	public static final int[] VECTORS = { R.drawable.sticker_vector1, R.drawable.sticker_vector2, R.drawable.sticker_vector3 };
	// Str_flages
	public static final int[] FLAGS = { R.drawable.sticker_flag1, R.drawable.sticker_flag2, R.drawable.sticker_flag3 };
	// Str_mores
	public static final int[] MORE = { R.drawable.sticker_more1, R.drawable.sticker_more2, R.drawable.sticker_more3 };

	// The grid opens on the emojis.
	public static final int[] stickers = EMOJIS;

	/**
	 * Colours of both colour grids. #123123 is the text grid's custom-colour cell and the
	 * background grid's "no background" cell; #f2f1f0 is the background grid's custom-colour cell.
	 */
	public static final String[] colors = { "#123123", "#f2f1f0", "#000000", "#ffffff", "#f44336",
			"#e91e63", "#9c27b0", "#3f51b5", "#2196f3", "#00bcd4", "#009688", "#4caf50", "#8bc34a",
			"#ffeb3b", "#ff9800", "#795548", "#9e9e9e", "#607d8b" };
}
