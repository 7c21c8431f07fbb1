package com.obnenia.turkish;

/** Lesson 38 in the form of V_18; its video id is not known yet. */
public class V_38 extends V_18 {
	public V_38() {
		labels = new int[]{R.string.ders38_1, R.string.ders38_2, R.string.ders38_3,
				R.string.ders38_4, R.string.ders38_5, R.string.ders38_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
