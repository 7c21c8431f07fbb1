package com.obnenia.turkish;

/** Lesson 32 in the form of V_18; its video id is not known yet. */
public class V_32 extends V_18 {
	public V_32() {
		labels = new int[]{R.string.ders32_1, R.string.ders32_2, R.string.ders32_3,
				R.string.ders32_4, R.string.ders32_5, R.string.ders32_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
