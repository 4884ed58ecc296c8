/*
 * Immutable wrapper for a JSON object whose data field lists asset records as Data values.
 */
package com.dorvotro.api.internal.models.assets.info;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class AssetInfo {

	public static TypeAdapter<AssetInfo> typeAdapter(Gson gson) {
		// This default list applies when the JSON omits data, so parsing gives an empty list
		// rather than null.
		return new AutoValue_AssetInfo.GsonTypeAdapter(gson)
				.setDefaultData(new ArrayList<Data>());
	}

	@SerializedName("data")
	public abstract List<Data> getData();
}
