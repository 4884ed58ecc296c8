// A stand-in for the app's server, which can't be had: the in-memory state of its one user
// (accounts, payment methods, buys and sells, addresses, verifications and uploads) and the
// answers ApiServer gives to the calls the client makes. Seeded from assets.json beside it.
package com.dorvotro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

final class ApiState {

    /** An error answer: the HTTP status and the {"errors": [{"id", "message"}]} entry. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String id;

        ApiError(int status, String id, String message) {
            super(message);
            this.status = status;
            this.id = id;
        }
    }

    private static final int CRYPTO_SCALE = 8;
    private static final int FIAT_SCALE = 2;
    private static final int HISTORY_POINTS = 60;

    private static final class Account {
        final String id = UUID.randomUUID().toString();
        String name;
        String currency;
        BigDecimal balance;
        boolean fiat;
    }

    private static final class Trade {
        final String id = UUID.randomUUID().toString();
        final String createdAt = Instant.now().toString();
        boolean buy;
        Account account;
        JsonObject paymentMethod;
        BigDecimal amount;
        BigDecimal subtotal;
        BigDecimal fee;
        BigDecimal total;
        boolean committed;
    }

    private final String userId = UUID.randomUUID().toString();
    private final JsonObject seed;
    private final JsonObject user;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> paymentMethods = new LinkedHashMap<>();
    private final Map<String, Trade> trades = new LinkedHashMap<>();
    private final Map<String, JsonObject> assets = new LinkedHashMap<>();
    private final Map<String, JsonObject> verifications = new LinkedHashMap<>();
    private final JsonArray phoneNumbers = new JsonArray();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> jumioProfiles = new ArrayList<>();
    private final List<JsonObject> proofOfAddressUploads = new ArrayList<>();
    private final List<JsonObject> accessGrants = new ArrayList<>();
    private final List<JsonObject> verifiedUkAccounts = new ArrayList<>();
    private final Set<String> achSetupSessions = new HashSet<>();

    ApiState() {
        try (Reader reader = new InputStreamReader(
                ApiState.class.getResourceAsStream("assets.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("assets.json can't be read", e);
        }
        user = seed.getAsJsonObject("user").deepCopy();
        user.addProperty("id", userId);
        for (JsonElement e : seed.getAsJsonArray("assets")) {
            assets.put(e.getAsJsonObject().get("symbol").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account account = new Account();
            account.name = o.get("name").getAsString();
            account.currency = o.get("currency").getAsString();
            account.balance = o.get("balance").getAsBigDecimal();
            account.fiat = !assets.containsKey(account.currency);
            accounts.put(account.id, account);
        }
        for (JsonElement e : seed.getAsJsonArray("payment_methods")) {
            addPaymentMethod(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("phone_numbers")) {
            String number = e.getAsJsonObject().get("number").getAsString();
            JsonObject phone = new JsonObject();
            phone.addProperty("id", UUID.randomUUID().toString());
            phone.addProperty("number_obfuscated",
                    number.substring(0, 2) + number.substring(2, number.length() - 4).replaceAll(".", "*")
                            + number.substring(number.length() - 4));
            phone.add("verified", e.getAsJsonObject().get("verified"));
            phoneNumbers.add(phone);
        }
        for (JsonElement e : seed.getAsJsonArray("ach_setup_sessions")) {
            achSetupSessions.add(e.getAsString());
        }
    }

    // ---- the user, accounts, payment methods, phone numbers

    synchronized JsonObject user() {
        return user;
    }

    synchronized JsonArray accounts() {
        JsonArray list = new JsonArray();
        for (Account account : accounts.values()) {
            list.add(toJson(account));
        }
        return list;
    }

    synchronized JsonArray paymentMethods() {
        JsonArray list = new JsonArray();
        paymentMethods.values().forEach(list::add);
        return list;
    }

    synchronized JsonArray phoneNumbers() {
        return phoneNumbers;
    }

    synchronized void deletePaymentMethod(String id) {
        if (paymentMethods.remove(id) == null) {
            throw new ApiError(404, "not_found", "Payment method not found");
        }
    }

    synchronized void deletePhoneNumber(String id) {
        for (int i = 0; i < phoneNumbers.size(); i++) {
            if (phoneNumbers.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                phoneNumbers.remove(i);
                return;
            }
        }
        throw new ApiError(404, "not_found", "Phone number not found");
    }

    // ---- buys and sells

    /**
     * A buy or sell on the account: the amount is in the account's crypto-currency or in the fiat
     * currency; commit=false only quotes it (crypto amount at the spot price, plus a fee).
     */
    synchronized JsonObject trade(boolean buy, String accountId, JsonObject body) {
        Account account = account(accountId);
        if (account.fiat) {
            throw new ApiError(400, "validation_error", "Only crypto-currency accounts can " + (buy ? "buy" : "sell"));
        }
        JsonObject paymentMethod = paymentMethods.get(string(body, "payment_method"));
        if (paymentMethod == null) {
            throw new ApiError(400, "validation_error", "Payment method not found");
        }
        if (!paymentMethod.get(buy ? "allow_buy" : "allow_sell").getAsBoolean()) {
            throw new ApiError(400, "validation_error",
                    paymentMethod.get("name").getAsString() + " can't be used to " + (buy ? "buy" : "sell"));
        }
        BigDecimal amount = decimal(body, "amount");
        if (amount == null || amount.signum() <= 0) {
            throw new ApiError(400, "validation_error", "Amount must be a positive number");
        }
        Account fiat = fiatAccount();
        BigDecimal price = price(account.currency, fiat.currency);
        String currency = body.has("currency") ? string(body, "currency") : account.currency;
        Trade trade = new Trade();
        if (account.currency.equals(currency)) {
            trade.amount = amount.setScale(CRYPTO_SCALE, RoundingMode.HALF_EVEN);
            trade.subtotal = trade.amount.multiply(price).setScale(FIAT_SCALE, RoundingMode.HALF_EVEN);
        } else if (fiat.currency.equals(currency)) {
            trade.subtotal = amount.setScale(FIAT_SCALE, RoundingMode.HALF_EVEN);
            trade.amount = trade.subtotal.divide(price, CRYPTO_SCALE, RoundingMode.HALF_EVEN);
        } else {
            throw new ApiError(400, "validation_error",
                    "Amount must be given in " + account.currency + " or " + fiat.currency);
        }
        JsonObject fee = seed.getAsJsonObject("fee");
        trade.fee = trade.subtotal.multiply(fee.get("rate").getAsBigDecimal())
                .max(fee.get("minimum").getAsBigDecimal()).setScale(FIAT_SCALE, RoundingMode.HALF_EVEN);
        trade.total = buy ? trade.subtotal.add(trade.fee) : trade.subtotal.subtract(trade.fee);
        if (trade.total.signum() <= 0) {
            throw new ApiError(400, "validation_error", "Amount is too small to cover the fee of "
                    + trade.fee.toPlainString() + " " + fiat.currency);
        }
        trade.buy = buy;
        trade.account = account;
        trade.paymentMethod = paymentMethod;
        trades.put(trade.id, trade);
        if (body.has("commit") && body.get("commit").getAsBoolean()) {
            commit(trade);
        }
        return toJson(trade);
    }

    synchronized JsonObject commit(boolean buy, String accountId, String tradeId) {
        Trade trade = trades.get(tradeId);
        if (trade == null || trade.buy != buy || !trade.account.id.equals(accountId)) {
            throw new ApiError(404, "not_found", (buy ? "Buy" : "Sell") + " not found");
        }
        if (trade.committed) {
            throw new ApiError(400, "validation_error", "This " + (buy ? "buy" : "sell") + " is already committed");
        }
        commit(trade);
        return toJson(trade);
    }

    /** A buy takes the total from the fiat account and adds the crypto; a sell the reverse. */
    private void commit(Trade trade) {
        Account fiat = fiatAccount();
        Account from = trade.buy ? fiat : trade.account;
        BigDecimal needed = trade.buy ? trade.total : trade.amount;
        if (from.balance.compareTo(needed) < 0) {
            throw new ApiError(400, "insufficient_funds", "Insufficient funds: " + from.name + " holds "
                    + format(from) + " " + from.currency + ", " + needed.toPlainString() + " " + from.currency + " is needed");
        }
        if (trade.buy) {
            fiat.balance = fiat.balance.subtract(trade.total);
            trade.account.balance = trade.account.balance.add(trade.amount);
        } else {
            trade.account.balance = trade.account.balance.subtract(trade.amount);
            fiat.balance = fiat.balance.add(trade.total);
        }
        trade.committed = true;
    }

    // ---- bank accounts and deposits

    synchronized JsonObject addSepaBankAccount(JsonObject body) {
        String iban = required(body, "iban").replace(" ", "").toUpperCase();
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) {
            throw new ApiError(400, "validation_error", "IBAN is invalid");
        }
        String swift = required(body, "swift").toUpperCase();
        if (!swift.matches("[A-Z0-9]{8}([A-Z0-9]{3})?")) {
            throw new ApiError(400, "validation_error", "SWIFT/BIC code is invalid");
        }
        return addBankAccount("sepa_bank_account", required(body, "bank_name"), iban, true);
    }

    /** A bank added by hand is unverified, so it can't buy or sell until it is verified. */
    synchronized JsonObject addAchBankAccount(JsonObject body) {
        if (!required(body, "account_type").matches("checking|savings|business_checking")) {
            throw new ApiError(400, "validation_error", "Account type must be checking, savings or business checking");
        }
        if (!required(body, "routing_number").matches("[0-9]{9}")) {
            throw new ApiError(400, "validation_error", "Routing number must have 9 digits");
        }
        String number = required(body, "account_number");
        if (!number.matches("[0-9]{4,17}")) {
            throw new ApiError(400, "validation_error", "Account number must have 4 to 17 digits");
        }
        return addBankAccount("ach_bank_account", required(body, "customer_name"), number, false);
    }

    synchronized void deleteAchSetupSession(String sessionId) {
        if (!achSetupSessions.remove(sessionId)) {
            throw new ApiError(404, "not_found", "Setup session not found");
        }
    }

    /** The details to send a SEPA ("sepa") or UK ("barclays") transfer to, with the user's reference. */
    synchronized JsonArray depositInfo(String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("deposit_details").getAsJsonArray(kind)) {
            list.add(depositRow(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString(), false));
        }
        list.add(depositRow("Reference", "REF" + userId.substring(0, 8).toUpperCase(), true));
        return list;
    }

    synchronized JsonObject verifyUkPaymentCard(String sortCode, String accountNumber) {
        String code = sortCode == null ? "" : sortCode.replaceAll("[- ]", "");
        if (!code.matches("[0-9]{6}")) {
            throw new ApiError(400, "validation_error", "Sort code must have 6 digits");
        }
        if (accountNumber == null || !accountNumber.matches("[0-9]{8}")) {
            throw new ApiError(400, "validation_error", "Account number must have 8 digits");
        }
        JsonObject verified = new JsonObject();
        verified.addProperty("id", UUID.randomUUID().toString());
        verified.addProperty("sort_code", code);
        verified.addProperty("account_number_last4", accountNumber.substring(4));
        verified.addProperty("verified", true);
        verifiedUkAccounts.add(verified);
        return verified;
    }

    // ---- profile: addresses, identity, proof of address, OAuth

    synchronized JsonObject createAddress(JsonObject body) {
        JsonObject address = new JsonObject();
        address.addProperty("id", UUID.randomUUID().toString());
        for (String key : new String[] {"line1", "line2", "city", "postal_code"}) {
            address.addProperty(key, string(body, key));
        }
        address.addProperty("state", required(body, "state"));
        address.addProperty("country", user.getAsJsonObject("country").get("code").getAsString());
        addresses.add(address);
        user.addProperty("state", address.get("state").getAsString());
        return address;
    }

    /** An identity document upload: text parts country_code and id_type, image parts front_image and back_image. */
    synchronized JsonObject createJumioProfile(Map<String, byte[]> parts) {
        String country = parts.containsKey("country_code") ? new String(parts.get("country_code"), StandardCharsets.UTF_8) : "";
        if (!country.matches("[A-Z]{2}")) {
            throw new ApiError(400, "validation_error", "Country code is invalid");
        }
        String idType = parts.containsKey("id_type") ? new String(parts.get("id_type"), StandardCharsets.UTF_8) : "";
        if (!idType.matches("passport|drivers_license|id_card")) {
            throw new ApiError(400, "validation_error", "ID type must be passport, drivers_license or id_card");
        }
        if (!parts.containsKey("front_image") || parts.get("front_image").length == 0) {
            throw new ApiError(400, "validation_error", "The front image is missing");
        }
        if (!idType.equals("passport") && (!parts.containsKey("back_image") || parts.get("back_image").length == 0)) {
            throw new ApiError(400, "validation_error", "The back image is missing");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", UUID.randomUUID().toString());
        profile.addProperty("country_code", country);
        profile.addProperty("id_type", idType);
        profile.addProperty("created_at", Instant.now().toString());
        jumioProfiles.add(profile);
        started("JumioProfile", idType, idType.equals("passport") ? "Passport"
                : idType.equals("drivers_license") ? "Driver's license" : "ID card");
        return profile;
    }

    synchronized JsonArray proofOfAddressCategories() {
        return seed.getAsJsonArray("proof_of_address_categories");
    }

    synchronized JsonObject uploadProofOfAddress(String category, String contentType, byte[] image) {
        String label = null;
        for (JsonElement e : proofOfAddressCategories()) {
            if (e.getAsJsonObject().get("value").getAsString().equals(category)) {
                label = e.getAsJsonObject().get("label").getAsString();
            }
        }
        if (label == null) {
            throw new ApiError(400, "validation_error", "Unknown document category: " + category);
        }
        if (image.length == 0 || contentType == null || !contentType.startsWith("image/")) {
            throw new ApiError(400, "validation_error", "The photo of the document is missing");
        }
        String now = Instant.now().toString();
        JsonObject upload = new JsonObject();
        upload.addProperty("id", UUID.randomUUID().toString());
        upload.addProperty("status", "completed");
        upload.addProperty("category", category);
        upload.addProperty("created_at", now);
        upload.addProperty("updated_at", now);
        if (proofOfAddressRejection != null) {
            throw new ApiError(422, "validation_error", proofOfAddressRejection);
        }
        proofOfAddressUploads.add(upload);
        started("ProofOfAddress", category, label);
        return upload;
    }

    /** One item per kind that has been started by an upload; none before. */
    synchronized JsonArray onboardingVerifications() {
        JsonArray list = new JsonArray();
        verifications.values().forEach(list::add);
        return list;
    }

    /** user_confirmed false only describes the grant; true authorizes it and redirects with a code. */
    synchronized JsonObject authorize(JsonObject body) {
        if (!"code".equals(string(body, "response_type"))) {
            throw new ApiError(400, "unsupported_response_type", "Only the code response type is supported");
        }
        String clientId = required(body, "client_id");
        String redirectUri = required(body, "redirect_uri");
        boolean confirmed = body.has("user_confirmed") && body.get("user_confirmed").getAsBoolean();
        JsonObject grant = new JsonObject();
        JsonObject application = new JsonObject();
        application.addProperty("name", clientId);
        grant.add("application", application);
        grant.addProperty("scope", body.has("scope") ? string(body, "scope") : "");
        grant.add("meta", body.get("meta"));
        if (confirmed) {
            String code = UUID.randomUUID().toString().replace("-", "");
            String state = string(body, "state");
            redirectUri += (redirectUri.contains("?") ? "&" : "?") + "code=" + code
                    + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8));
            grant.addProperty("code", code);
            accessGrants.add(grant);
        }
        grant.addProperty("redirect_uri", redirectUri);
        JsonObject answer = new JsonObject();
        answer.addProperty("authorized", confirmed);
        answer.add("access_grant", grant);
        return answer;
    }

    // ---- assets and prices

    synchronized JsonArray assetsInfo() {
        JsonArray list = new JsonArray();
        for (JsonObject asset : assets.values()) {
            JsonObject info = asset.deepCopy();
            for (String key : new String[] {"prices", "percent_change", "circulating_supply", "total_supply",
                    "max_supply", "volume_24h", "listed_at"}) {
                info.remove(key);
            }
            list.add(info);
        }
        return list;
    }

    /** Market cap and 24h volume (kept in the asset's own units) are valued at the spot price. */
    synchronized JsonObject assetStats(String base, String currency) {
        JsonObject asset = asset(base);
        BigDecimal price = price(base, currency);
        JsonObject stats = new JsonObject();
        stats.addProperty("base", base);
        stats.addProperty("currency", currency);
        for (String key : new String[] {"circulating_supply", "total_supply", "max_supply"}) {
            stats.add(key, asset.get(key));
        }
        stats.addProperty("volume_24h", asset.get("volume_24h").getAsBigDecimal().multiply(price));
        stats.addProperty("market_cap", asset.get("circulating_supply").getAsBigDecimal().multiply(price));
        return stats;
    }

    /** Every asset's spot price, market cap and change over the resolution, in the user's currency. */
    synchronized JsonArray assetsSummary(String resolution) {
        String currency = user.get("native_currency").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject asset : assets.values()) {
            JsonElement change = asset.getAsJsonObject("percent_change").get(resolution);
            if (change == null) {
                throw new ApiError(400, "validation_error", "Unknown resolution: " + resolution);
            }
            String base = asset.get("symbol").getAsString();
            BigDecimal price = price(base, currency);
            JsonObject summary = new JsonObject();
            // The summary's id is the asset's symbol, which the client matches its stored assets by.
            summary.addProperty("id", base);
            summary.addProperty("base", base);
            summary.add("name", asset.get("name"));
            summary.addProperty("currency", currency);
            summary.addProperty("market_cap",
                    asset.get("circulating_supply").getAsBigDecimal().multiply(price).toPlainString());
            // The data file holds percentages; the summary sends the change as a fraction.
            summary.addProperty("percent_change", change.getAsBigDecimal().movePointLeft(2).toPlainString());
            summary.addProperty("latest", price.toPlainString());
            list.add(summary);
        }
        return list;
    }

    /**
     * The price of base in currency over the period (a key of the asset's percent_change), newest
     * first, at evenly spaced times from the period's start to now. The asset's percent changes
     * give its price at the start of each period; a point between two such starts is read off the
     * straight line between them.
     */
    synchronized JsonObject priceHistory(String base, String currency, String period) {
        JsonObject asset = asset(base);
        JsonObject changes = asset.getAsJsonObject("percent_change");
        if (period == null || !changes.has(period)) {
            throw new ApiError(400, "validation_error", "Unknown period: " + period);
        }
        BigDecimal spot = price(base, currency);
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        TreeMap<Instant, BigDecimal> known = new TreeMap<>();
        known.put(now, spot);
        for (String key : changes.keySet()) {
            BigDecimal factor = BigDecimal.ONE.add(changes.get(key).getAsBigDecimal().movePointLeft(2));
            known.put(periodStart(asset, key, now), spot.divide(factor, MathContext.DECIMAL64));
        }
        long span = now.toEpochMilli() - periodStart(asset, period, now).toEpochMilli();
        JsonArray prices = new JsonArray();
        for (int i = 0; i < HISTORY_POINTS; i++) {
            Instant at = now.minusMillis(span * i / (HISTORY_POINTS - 1));
            Map.Entry<Instant, BigDecimal> before = known.floorEntry(at);
            Map.Entry<Instant, BigDecimal> after = known.ceilingEntry(at);
            BigDecimal price = before.getValue();
            if (!before.getKey().equals(after.getKey())) {
                BigDecimal part = BigDecimal.valueOf(at.toEpochMilli() - before.getKey().toEpochMilli()).divide(
                        BigDecimal.valueOf(after.getKey().toEpochMilli() - before.getKey().toEpochMilli()),
                        MathContext.DECIMAL64);
                price = price.add(after.getValue().subtract(price).multiply(part));
            }
            JsonObject point = new JsonObject();
            // At the precision of the asset's own price, not in cents: a price under a dollar moves.
            point.addProperty("price", price.round(MathContext.DECIMAL64).toPlainString());
            point.addProperty("time", at.truncatedTo(ChronoUnit.SECONDS).toString());
            prices.add(point);
        }
        JsonObject history = new JsonObject();
        history.addProperty("base", base);
        history.addProperty("currency", currency);
        history.add("prices", prices);
        return history;
    }

    // ---- helpers

    /** When the period began: "all" runs from the asset's listing, the others back from now. */
    private static Instant periodStart(JsonObject asset, String period, Instant now) {
        switch (period) {
            case "hour":
                return now.minus(1, ChronoUnit.HOURS);
            case "day":
                return now.minus(1, ChronoUnit.DAYS);
            case "week":
                return now.minus(7, ChronoUnit.DAYS);
            case "month":
                return now.atOffset(ZoneOffset.UTC).minusMonths(1).toInstant();
            case "year":
                return now.atOffset(ZoneOffset.UTC).minusYears(1).toInstant();
            default:
                return Instant.parse(asset.get("listed_at").getAsString());
        }
    }

    private JsonObject asset(String symbol) {
        JsonObject asset = assets.get(symbol);
        if (asset == null) {
            throw new ApiError(404, "not_found", "Unknown asset: " + symbol);
        }
        return asset;
    }

    /** The spot price of base in currency. */
    JsonObject spotPrice(String base, String currency) {
        JsonObject spot = new JsonObject();
        spot.addProperty("amount", price(base, currency).toPlainString());
        spot.addProperty("currency", currency);
        return spot;
    }

    private BigDecimal price(String base, String currency) {
        JsonElement price = asset(base).getAsJsonObject("prices").get(currency);
        if (price == null) {
            throw new ApiError(400, "validation_error", "No price of " + base + " in " + currency);
        }
        return price.getAsBigDecimal();
    }

    private Account account(String id) {
        Account account = accounts.get(id);
        if (account == null) {
            throw new ApiError(404, "not_found", "Account not found");
        }
        return account;
    }

    private Account fiatAccount() {
        String currency = user.get("native_currency").getAsString();
        return accounts.values().stream().filter(a -> a.currency.equals(currency)).findFirst()
                .orElseThrow(() -> new ApiError(400, "validation_error", "No " + currency + " account"));
    }

    private static String format(Account account) {
        return account.balance.setScale(account.fiat ? FIAT_SCALE : CRYPTO_SCALE, RoundingMode.HALF_EVEN).toPlainString();
    }

    private JsonObject toJson(Account account) {
        JsonObject json = new JsonObject();
        json.addProperty("id", account.id);
        json.addProperty("name", account.name);
        json.addProperty("currency", account.currency);
        json.addProperty("type", account.fiat ? "fiat" : "wallet");
        json.add("balance", money(format(account), account.currency));
        String nativeCurrency = user.get("native_currency").getAsString();
        BigDecimal nativeAmount = account.currency.equals(nativeCurrency) ? account.balance
                : account.balance.multiply(price(account.currency, nativeCurrency));
        json.add("native_balance",
                money(nativeAmount.setScale(FIAT_SCALE, RoundingMode.HALF_EVEN).toPlainString(), nativeCurrency));
        return json;
    }

    private JsonObject toJson(Trade trade) {
        String fiat = fiatAccount().currency;
        String type = trade.paymentMethod.get("type").getAsString();
        boolean instant = type.equals("fiat_account") || type.equals("credit_card");
        JsonObject json = new JsonObject();
        json.addProperty("id", trade.id);
        json.addProperty("resource", trade.buy ? "buy" : "sell");
        json.addProperty("status", trade.committed ? "completed" : "created");
        json.addProperty("committed", trade.committed);
        json.add("amount", money(trade.amount.toPlainString(), trade.account.currency));
        json.add("subtotal", money(trade.subtotal.toPlainString(), fiat));
        json.add("fee", money(trade.fee.toPlainString(), fiat));
        json.add("total", money(trade.total.toPlainString(), fiat));
        json.addProperty("instant", instant);
        json.addProperty("payout_at", Instant.parse(trade.createdAt).plus(instant ? 0 : 5, ChronoUnit.DAYS).toString());
        json.addProperty("requires_completion_step", false);
        JsonObject paymentMethod = new JsonObject();
        paymentMethod.add("id", trade.paymentMethod.get("id"));
        json.add("payment_method", paymentMethod);
        json.addProperty("created_at", trade.createdAt);
        return json;
    }

    private JsonObject addBankAccount(String type, String name, String number, boolean verified) {
        JsonObject method = new JsonObject();
        method.addProperty("type", type);
        method.addProperty("name", name + " ****" + number.substring(number.length() - 4));
        method.addProperty("allow_buy", verified);
        method.addProperty("allow_sell", verified);
        method.addProperty("primary_buy", false);
        method.addProperty("primary_sell", false);
        method.addProperty("verified", verified);
        return addPaymentMethod(method);
    }

    private JsonObject addPaymentMethod(JsonObject method) {
        method.addProperty("id", UUID.randomUUID().toString());
        method.addProperty("created_at", Instant.now().toString());
        paymentMethods.put(method.get("id").getAsString(), method);
        return method;
    }

    /** An upload starts its kind's item anew: pending review of the document it names. */
    private void started(String kind, String type, String label) {
        JsonObject item = new JsonObject();
        item.addProperty("id", UUID.randomUUID().toString());
        item.addProperty("verification_type", kind);
        item.addProperty("type", type);
        item.addProperty("label", label);
        verifications.put(kind, item);
        setVerification(kind, "pending", null);
    }

    private static JsonObject depositRow(String title, String value, boolean highlight) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("value", value);
        row.addProperty("highlight", highlight);
        return row;
    }

    private static JsonObject money(String amount, String currency) {
        JsonObject money = new JsonObject();
        money.addProperty("amount", amount);
        money.addProperty("currency", currency);
        return money;
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String required(JsonObject body, String key) {
        String value = string(body, key);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(400, "validation_error", key + " is required");
        }
        return value.trim();
    }

    private static BigDecimal decimal(JsonObject body, String key) {
        try {
            String value = string(body, key);
            return value == null ? null : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- adding and verifying phone numbers; the texts the stand-in would send

    private final Map<String, String> phoneCodes = new LinkedHashMap<>();
    private final List<String> texts = new ArrayList<>();
    private final java.util.Random random = new java.security.SecureRandom();

    /** Adds the number unverified and texts it a six-digit code (kept in texts()). */
    synchronized JsonObject addPhoneNumber(JsonObject body) {
        String number = required(body, "number").replaceAll("[\\s().-]", "");
        String country = required(body, "country");
        if (!number.matches("\\+?[0-9]{7,15}")) {
            throw new ApiError(400, "validation_error", "A phone number has 7 to 15 digits");
        }
        if (!country.matches("[A-Za-z]{2}")) {
            throw new ApiError(400, "validation_error", "The country is its two-letter code, such as US");
        }
        JsonObject phone = new JsonObject();
        String id = UUID.randomUUID().toString();
        phone.addProperty("id", id);
        phone.addProperty("number_obfuscated", number.substring(0, 2)
                + number.substring(2, number.length() - 4).replaceAll(".", "*") + number.substring(number.length() - 4));
        phone.addProperty("verified", false);
        phoneNumbers.add(phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        phoneCodes.put(id, code);
        texts.add(number + ": your verification code is " + code);
        System.out.println("Text to " + texts.get(texts.size() - 1));
        return phone;
    }

    /** Verifies the number when the token is the code texted to it; any other token is refused. */
    synchronized JsonObject verifyPhoneNumber(String id, JsonObject body) {
        for (JsonElement e : phoneNumbers) {
            JsonObject phone = e.getAsJsonObject();
            if (phone.get("id").getAsString().equals(id)) {
                String code = phoneCodes.get(id);
                if (code == null || !code.equals(string(body, "token"))) {
                    throw new ApiError(400, "invalid_token", "That is not the code we texted");
                }
                phoneCodes.remove(id);
                phone.addProperty("verified", true);
                return phone;
            }
        }
        throw new ApiError(404, "not_found", "Phone number not found");
    }

    synchronized List<String> texts() {
        return new ArrayList<>(texts);
    }

    // ---- what a test sets on the user and the verification items

    /** The message with which proof-of-address uploads are refused; null takes them. */
    private String proofOfAddressRejection;

    synchronized void updateUser(JsonObject fields) {
        fields.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
    }

    synchronized void rejectProofOfAddress(String message) {
        proofOfAddressRejection = message;
    }

    /**
     * Moves a started item to pending, completed or failed (with the error); a completed item
     * lifts the restrictions that asked for its kind.
     */
    synchronized void setVerification(String kind, String status, String error) {
        JsonObject item = verifications.get(kind);
        if (item == null) {
            throw new IllegalStateException(kind + " has not been started");
        }
        item.addProperty("status", status);
        item.addProperty("message", status.equals("pending") ? "In review"
                : status.equals("completed") ? "Verified" : "Not accepted");
        item.addProperty("error", error);
        if (status.equals("completed")) {
            String lifted = kind.equals("ProofOfAddress") ? "PROOF_OF_ADDRESS_REQUIRED" : "IDV_";
            JsonArray left = new JsonArray();
            for (JsonElement e : user.getAsJsonArray("async_restrictions")) {
                if (!e.getAsString().startsWith(lifted)) {
                    left.add(e);
                }
            }
            user.add("async_restrictions", left);
        }
    }

    // ---- identity documents accepted per country, uploaded identity profiles

    private static final String[][] JUMIO_DOCUMENTS = {
            {"US", "drivers_license", "id_card", "passport"},
            {"GB", "passport", "drivers_license"},
            {"DE", "id_card", "passport"},
    };

    /** The ID types each country accepts; all but the passport need a photo of the back too. */
    synchronized JsonArray jumioDocuments() {
        JsonArray list = new JsonArray();
        for (String[] row : JUMIO_DOCUMENTS) {
            JsonObject document = new JsonObject();
            JsonObject country = new JsonObject();
            country.addProperty("code", row[0]);
            document.add("country", country);
            JsonArray types = new JsonArray();
            for (int i = 1; i < row.length; i++) {
                JsonObject type = new JsonObject();
                type.addProperty("type", row[i]);
                type.addProperty("backside_image_required", !row[i].equals("passport"));
                types.add(type);
            }
            document.add("supported_id_types", types);
            list.add(document);
        }
        return list;
    }

    /** The documents of the user's own country. */
    synchronized JsonObject userJumioDocument() {
        String country = user.getAsJsonObject("country").get("code").getAsString();
        for (JsonElement document : jumioDocuments()) {
            if (document.getAsJsonObject().getAsJsonObject("country").get("code").getAsString().equals(country)) {
                return document.getAsJsonObject();
            }
        }
        throw new ApiError(404, "not_found", "No identity document is accepted in " + country);
    }

    // The seed user has sent a driver's licence, as he has verified a phone and added payment methods.
    {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", UUID.randomUUID().toString());
        profile.addProperty("country_code", "US");
        profile.addProperty("id_type", "drivers_license");
        profile.addProperty("created_at", Instant.now().toString());
        jumioProfiles.add(profile);
    }

    synchronized void forgetJumioProfiles() {
        jumioProfiles.clear();
    }

    synchronized JsonArray jumioProfiles() {
        JsonArray list = new JsonArray();
        jumioProfiles.forEach(list::add);
        return list;
    }

    // ---- transactions

    /**
     * The account's transactions, newest first: each committed buy or sell of its currency, and on
     * the fiat account the money each one took or brought and each committed deposit and withdrawal.
     */
    synchronized JsonArray transactions(String accountId) {
        Account account = account(accountId);
        boolean fiat = account == fiatAccount();
        List<Trade> committed = new ArrayList<>();
        for (Trade trade : trades.values()) {
            if (trade.committed && (fiat || trade.account == account)) {
                committed.add(0, trade);
            }
        }
        List<JsonObject> transactions = new ArrayList<>(fiatTransactions.getOrDefault(accountId, List.of()));
        for (Trade trade : committed) {
            // The crypto amount comes in on a buy and goes out on a sell; the fiat total the reverse.
            BigDecimal amount = fiat ? trade.total : trade.amount;
            boolean in = trade.buy != fiat;
            String name = assets.get(trade.account.currency).get("name").getAsString();
            JsonObject transaction = new JsonObject();
            transaction.addProperty("id", trade.id);
            transaction.addProperty("type", trade.buy ? "buy" : "sell");
            transaction.addProperty("status", "completed");
            transaction.add("amount", money((in ? amount : amount.negate()).toPlainString(), account.currency));
            BigDecimal nativeAmount = fiat ? amount : trade.subtotal;
            transaction.add("native_amount", money((in ? nativeAmount : nativeAmount.negate()).toPlainString(),
                    fiatAccount().currency));
            JsonObject details = new JsonObject();
            details.addProperty("title", (trade.buy ? "Bought " : "Sold ") + name);
            details.addProperty("subtitle", (trade.buy ? "Using " : "To ") + trade.paymentMethod.get("name").getAsString());
            transaction.add("details", details);
            // Where the money came from and went to: the payment method on the crypto account's
            // side, the crypto account on the cash account's side.
            String other = fiat ? trade.account.name : trade.paymentMethod.get("name").getAsString();
            transaction.addProperty("from", in ? other : account.name);
            transaction.addProperty("to", in ? account.name : other);
            transaction.addProperty("created_at", trade.createdAt);
            transactions.add(transaction);
        }
        transactions.sort(Comparator.comparing((JsonObject t) -> Instant.parse(t.get("created_at").getAsString())).reversed());
        JsonArray list = new JsonArray();
        transactions.forEach(list::add);
        return list;
    }

    // ---- linking a bank by signing in to it, verifying one added by hand

    private final Map<String, String> achSetupInstitutions = new HashMap<>();

    synchronized JsonObject createAchSetupSession(JsonObject body) {
        String institution = required(body, "institution");
        JsonObject session = new JsonObject();
        session.addProperty("id", UUID.randomUUID().toString());
        achSetupSessions.add(session.get("id").getAsString());
        achSetupInstitutions.put(session.get("id").getAsString(), institution);
        return session;
    }

    /** The stand-in's banks take any user name with a password of at least 4 characters. */
    synchronized JsonObject loginAchSetupSession(String sessionId, JsonObject body) {
        if (!achSetupSessions.contains(sessionId)) {
            throw new ApiError(404, "not_found", "Setup session not found");
        }
        bankSignIn(body);
        achSetupSessions.remove(sessionId);
        return addBankAccount("ach_bank_account", achSetupInstitutions.remove(sessionId), "0000", true);
    }

    synchronized JsonObject verifyPaymentMethod(String id, JsonObject body) {
        JsonObject method = paymentMethods.get(id);
        if (method == null) {
            throw new ApiError(404, "not_found", "Payment method not found");
        }
        bankSignIn(body);
        for (String key : new String[] {"verified", "allow_buy", "allow_sell"}) {
            method.addProperty(key, true);
        }
        return method;
    }

    private static void bankSignIn(JsonObject body) {
        required(body, "username");
        if (required(body, "password").length() < 4) {
            throw new ApiError(400, "invalid_credentials", "The bank did not accept the user name and password");
        }
    }

    // ---- deposits into and withdrawals from a fiat account, through a verified bank

    private final Map<String, JsonObject> fiatTransfers = new HashMap<>();
    /** The transactions of the committed deposits and withdrawals, by account id. */
    private final Map<String, List<JsonObject>> fiatTransactions = new HashMap<>();

    synchronized JsonObject fiatTransfer(boolean deposit, String accountId, JsonObject body) {
        Account account = account(accountId);
        if (!account.fiat) {
            throw new ApiError(400, "validation_error", "Only fiat accounts can " + (deposit ? "deposit" : "withdraw"));
        }
        JsonObject bank = paymentMethods.get(string(body, "payment_method"));
        if (bank == null || !bank.get("type").getAsString().matches("ach_bank_account|sepa_bank_account")
                || !bank.get("verified").getAsBoolean()) {
            throw new ApiError(400, "validation_error", "A verified bank account is needed");
        }
        BigDecimal amount = decimal(body, "amount");
        if (amount == null || amount.signum() <= 0) {
            throw new ApiError(400, "validation_error", "Amount must be a positive number");
        }
        if (body.has("currency") && !account.currency.equals(string(body, "currency"))) {
            throw new ApiError(400, "validation_error", "Amount must be given in " + account.currency);
        }
        String money = amount.setScale(FIAT_SCALE, RoundingMode.HALF_EVEN).toPlainString();
        JsonObject transfer = new JsonObject();
        transfer.addProperty("id", UUID.randomUUID().toString());
        transfer.addProperty("resource", deposit ? "deposit" : "withdrawal");
        transfer.addProperty("status", "created");
        transfer.addProperty("committed", false);
        transfer.addProperty("account", account.id);
        for (String key : new String[] {"amount", "subtotal", "total"}) {
            transfer.add(key, money(money, account.currency));
        }
        transfer.add("fee", money("0.00", account.currency));
        transfer.addProperty("instant", false);
        transfer.addProperty("payout_at", Instant.now().plus(3, ChronoUnit.DAYS).toString());
        JsonObject paymentMethod = new JsonObject();
        paymentMethod.add("id", bank.get("id"));
        paymentMethod.add("name", bank.get("name"));
        transfer.add("payment_method", paymentMethod);
        fiatTransfers.put(transfer.get("id").getAsString(), transfer);
        return transfer;
    }

    synchronized JsonObject commitFiatTransfer(boolean deposit, String accountId, String id) {
        JsonObject transfer = fiatTransfers.get(id);
        if (transfer == null || !transfer.get("account").getAsString().equals(accountId)
                || !transfer.get("resource").getAsString().equals(deposit ? "deposit" : "withdrawal")) {
            throw new ApiError(404, "not_found", (deposit ? "Deposit" : "Withdrawal") + " not found");
        }
        if (transfer.get("committed").getAsBoolean()) {
            throw new ApiError(400, "validation_error", "This " + (deposit ? "deposit" : "withdrawal") + " is already committed");
        }
        Account account = account(accountId);
        BigDecimal amount = transfer.getAsJsonObject("amount").get("amount").getAsBigDecimal();
        if (!deposit && account.balance.compareTo(amount) < 0) {
            throw new ApiError(400, "insufficient_funds", "Insufficient funds: " + account.name + " holds "
                    + format(account) + " " + account.currency);
        }
        account.balance = deposit ? account.balance.add(amount) : account.balance.subtract(amount);
        transfer.addProperty("status", "completed");
        transfer.addProperty("committed", true);

        String bank = transfer.getAsJsonObject("payment_method").get("name").getAsString();
        String signed = (deposit ? amount : amount.negate()).toPlainString();
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", id);
        transaction.addProperty("type", deposit ? "fiat_deposit" : "fiat_withdrawal");
        transaction.addProperty("status", "completed");
        transaction.add("amount", money(signed, account.currency));
        transaction.add("native_amount", money(signed, account.currency));
        JsonObject details = new JsonObject();
        details.addProperty("title", (deposit ? "Deposited " : "Withdrew ") + account.currency);
        details.addProperty("subtitle", (deposit ? "From " : "To ") + bank);
        transaction.add("details", details);
        transaction.addProperty("from", deposit ? bank : account.name);
        transaction.addProperty("to", deposit ? account.name : bank);
        transaction.addProperty("created_at", Instant.now().toString());
        fiatTransactions.computeIfAbsent(accountId, k -> new ArrayList<>()).add(transaction);
        return transfer;
    }
}
