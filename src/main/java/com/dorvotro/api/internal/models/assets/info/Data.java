/*
 * Immutable record of one asset's metadata, built either by Gson through the generated type
 * adapter or by hand through the Builder. Each getter's SerializedName fixes the JSON key it reads
 * and writes, and AutoValue supplies equals, hashCode and toString.
 */
package com.dorvotro.api.internal.models.assets.info;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Data {

	public static TypeAdapter<Data> typeAdapter(Gson gson) {
		return new AutoValue_Data.GsonTypeAdapter(gson);
	}

	public static Builder builder() {
		return new $AutoValue_Data.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setSymbol(String value);

		public abstract Builder setName(String value);

		public abstract Builder setColor(String value);

		public abstract Builder setExponent(int value);

		public abstract Builder setAssetType(String value);

		public abstract Builder setAddressRegex(String value);

		public abstract Builder setUriScheme(String value);

		public abstract Builder setImageUrl(String value);

		public abstract Builder setTradable(boolean value);

		public abstract Builder setPriceAlertsEnabled(boolean value);

		public abstract Builder setDescription(String value);

		public abstract Builder setAssetTypeDescription(String value);

		public abstract Builder setWebsiteUrl(String value);

		public abstract Builder setWhitePaperUrl(String value);

		/**
		 * Every property is required: a setter left uncalled makes build throw
		 * IllegalStateException, and passing null to any String setter throws
		 * NullPointerException.
		 */
		public abstract Data build();
	}

	@SerializedName("symbol")
	public abstract String getSymbol();

	@SerializedName("name")
	public abstract String getName();

	@SerializedName("color")
	public abstract String getColor();

	/**
	 * Held as a primitive int, so it can never be null and its setter has no null check.
	 */
	@SerializedName("exponent")
	public abstract int getExponent();

	@SerializedName("asset_type")
	public abstract String getAssetType();

	@SerializedName("address_regex")
	public abstract String getAddressRegex();

	@SerializedName("uri_scheme")
	public abstract String getUriScheme();

	@SerializedName("image_url")
	public abstract String getImageUrl();

	@SerializedName("tradable")
	public abstract boolean getTradable();

	@SerializedName("price_alerts_enabled")
	public abstract boolean getPriceAlertsEnabled();

	@SerializedName("description")
	public abstract String getDescription();

	@SerializedName("asset_type_description")
	public abstract String getAssetTypeDescription();

	/**
	 * The JSON keys for this and the next property are website and white_paper, without the url
	 * suffix that the getter names carry.
	 */
	@SerializedName("website")
	public abstract String getWebsiteUrl();

	@SerializedName("white_paper")
	public abstract String getWhitePaperUrl();
}
