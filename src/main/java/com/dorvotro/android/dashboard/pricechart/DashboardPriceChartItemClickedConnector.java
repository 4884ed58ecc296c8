/*
 * Carries price chart click events on two RxJava publish subjects: one emits the clicked
 * currency's Data, the other emits a Void signal for footer clicks.
 */
package com.dorvotro.android.dashboard.pricechart;

import com.dorvotro.api.internal.models.currency.Data;

import rx.subjects.PublishSubject;

public class DashboardPriceChartItemClickedConnector
{
  private final PublishSubject<Data>  mSubject;
  private final PublishSubject<Void>  mFooterSubject;

  public DashboardPriceChartItemClickedConnector()
  {
    this(PublishSubject.create(), PublishSubject.create());
  }

  /**
   * Callers can pass in existing subjects. The no-argument constructor makes a fresh pair instead.
   */
  public DashboardPriceChartItemClickedConnector(PublishSubject<Data> subject, PublishSubject<Void> footerSubject)
  {
    mSubject = subject;
    mFooterSubject = footerSubject;
  }

  public PublishSubject<Data> get()
  {
    return mSubject;
  }

  public PublishSubject<Void> getFooter()
  {
    return mFooterSubject;
  }
}
