/*
 * Repository choices for push payment, passed in screen arguments and used as Dagger map keys.
 */
package com.dorvotro.android.deposits.push.payment

enum class RepositoryType {
  SEPA,
  BARCLAYS,
}
