/*
 * Immutable AutoValue wrapper for the list of currencies under the JSON key "data"; build it
 * through builder(), and call setData before build().
 */
package com.dorvotro.api.internal.models.currency;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Currencies {

	public static Builder builder() {
		return new AutoValue_Currencies.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setData(List<Data> value);

		public abstract Currencies build();
	}

	@SerializedName("data")
	public abstract List<Data> getData();
}
