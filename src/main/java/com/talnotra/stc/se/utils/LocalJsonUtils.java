/*
 * Reads an asset file as UTF-8 text and hands JSON text to fastjson to build an object of a given
 * class.
 */
package com.talnotra.stc.se.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LocalJsonUtils {

	public static String getJson(Context context, String fileName) {
		StringBuilder json = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(
			new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine drops the line breaks, which JSON can lose as whitespace without harm.
				json.append(line);
			}
		} catch (IOException e) {
			// A missing or unreadable file is only logged, and the caller gets whatever was read,
			// possibly an empty string.
			e.printStackTrace();
		}
		return json.toString();
	}

	public static <T> T JsonToObject(String json, Class<T> type) {
		return JSON.parseObject(json, type);
	}
}
