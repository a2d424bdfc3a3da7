package model;

/**
 * One row of the cash payment report, which belongs to a screen that is not in this program.
 */
public class CashPaymentReportModel{
}
