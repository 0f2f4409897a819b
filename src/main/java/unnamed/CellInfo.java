/*
 * Holds nine Integer indexes, each -1 until set; being volatile, a value written on one thread is
 * seen by readers on another.
 */
package unnamed;

public final class CellInfo {
  public volatile Integer firstIndex = -1;
  public volatile Integer secondIndex = -1;
  public volatile Integer thirdIndex = -1;
  public volatile Integer fourthIndex = -1;
  public volatile Integer fifthIndex = -1;
  public volatile Integer sixthIndex = -1;
  public volatile Integer seventhIndex = -1;
  volatile Integer eighthIndex = -1;
  volatile Integer ninthIndex = -1;
}
