package model;

/**
 * One row of the trial balance report, which belongs to a screen that is not in this program.
 */
public class TrialBalanceReportModel{
}
