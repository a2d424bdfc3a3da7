package model;

/**
 * Common base of the item models.
 */
public class ParentModel{
}
