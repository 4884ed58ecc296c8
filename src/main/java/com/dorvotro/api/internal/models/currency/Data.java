/*
 * Immutable AutoValue model of one currency the app can show, made only through its Builder
 * because the class is abstract. Each getter's SerializedName gives its JSON key, and the nested
 * Image is another AutoValue model.
 */
package com.dorvotro.api.internal.models.currency;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

/**
 * A currency the app can show, built from the stored asset info.
 */
@AutoValue
public abstract class Data {

	/**
	 * Exponent and the three flags must be set before build(); the other values may stay null.
	 */
	public static Builder builder() {
		return new AutoValue_Data.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setCode(String value);

		public abstract Builder setName(String value);

		public abstract Builder setColor(String value);

		public abstract Builder setExponent(int value);

		public abstract Builder setAddressRegex(String value);

		public abstract Builder setUriScheme(String value);

		public abstract Builder setCanBuy(boolean value);

		public abstract Builder setCanSell(boolean value);

		public abstract Builder setPriceAlertsEnabled(boolean value);

		/**
		 * The image is built separately through Image.builder() and passed in whole.
		 */
		public abstract Builder setImage(Image value);

		public abstract Data build();
	}

	@SerializedName("code")
	public abstract String getCode();

	@SerializedName("name")
	public abstract String getName();

	@SerializedName("color")
	public abstract String getColor();

	@SerializedName("exponent")
	public abstract int getExponent();

	/**
	 * The address pattern stays a raw regex string; nothing here compiles or checks it.
	 */
	@SerializedName("address_regex")
	public abstract String getAddressRegex();

	@SerializedName("uri_scheme")
	public abstract String getUriScheme();

	@SerializedName("can_buy")
	public abstract boolean getCanBuy();

	@SerializedName("can_sell")
	public abstract boolean getCanSell();

	@SerializedName("price_alerts_enabled")
	public abstract boolean getPriceAlertsEnabled();

	@SerializedName("image")
	public abstract Image getImage();
}
