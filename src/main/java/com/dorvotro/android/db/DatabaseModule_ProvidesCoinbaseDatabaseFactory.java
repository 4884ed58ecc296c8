/*
 * Dagger factory for the Room database: get() takes the Application from its provider, hands it to
 * the module method and rejects a null result.
 */
package com.dorvotro.android.db;

import android.app.Application;

import com.dorvotro.android.db.room.CoinbaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesCoinbaseDatabaseFactory implements Factory<CoinbaseDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvidesCoinbaseDatabaseFactory(Provider<Application> applicationProvider) {  
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoinbaseDatabase get() {  
    return provideInstance(applicationProvider);
  }

  public static CoinbaseDatabase provideInstance(Provider<Application> applicationProvider) {  
    // Nothing is cached here; each call runs the module method, which builds a new database
    // instance through Room's builder.
    return proxyProvidesCoinbaseDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvidesCoinbaseDatabaseFactory create(Provider<Application> applicationProvider) {  
    return new DatabaseModule_ProvidesCoinbaseDatabaseFactory(applicationProvider);
  }

  public static CoinbaseDatabase proxyProvidesCoinbaseDatabase(Application application) {  
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(DatabaseModule.providesCoinbaseDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
