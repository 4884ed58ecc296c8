/*
 * Immutable AutoValue holder of an image URL under the JSON key "url", made through builder();
 * build() fails if setUrl was never called.
 */
package com.dorvotro.api.internal.models.currency;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Image {

	public static Builder builder() {
		return new AutoValue_Image.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setUrl(String value);

		public abstract Image build();
	}

	@SerializedName("url")
	public abstract String getUrl();
}
