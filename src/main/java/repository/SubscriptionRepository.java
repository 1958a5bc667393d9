package repository;

import app.network3.ApiService;

/**
 * The signed-in account's calls of the home screen (user, logout, delete account, cancel the
 * subscription), through the service that carries the account's token.
 */
public final class SubscriptionRepository {

    public final ApiService api;

    public SubscriptionRepository(ApiService api) {
        this.api = api;
    }
}
