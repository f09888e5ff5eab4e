/*
 * Groups a long snapshot id with a raw Vector of rates as a Message. The Vector reference passed
 * to a constructor or to setFxRates is kept and returned unchanged, so it stays shared with
 * callers.
 */
package common.messages;

import common.Message;

import java.util.Vector;

public class FXRateSnapshot extends Message{

   private static final String MESSAGE_NAME = "FXRateSnapshot";

   private long snapshotId;
   /**
    * The element type is not fixed by this class; toString relies on each element's own toString.
    */
   private Vector fxRates;

   public FXRateSnapshot() {
   }

   public FXRateSnapshot(int msgNumber, long snapshotId, Vector fxRates) {
      super(msgNumber);
      this.snapshotId = snapshotId;
      this.fxRates = fxRates;
   }

   public FXRateSnapshot(long snapshotId, Vector fxRates) {
      this.snapshotId = snapshotId;
      this.fxRates = fxRates;
   }

   public long getSnapshotId() {
      return snapshotId;
   }

   public void setSnapshotId(long snapshotId) {
      this.snapshotId = snapshotId;
   }

   public Vector getFxRates() {
      return fxRates;
   }

   public void setFxRates(Vector fxRates) {
      this.fxRates = fxRates;
   }

   /**
    * A Vector of two rates prints as |fR-[r1, r2], using each element's text; a null Vector prints
    * |fR-null.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|sI-").append(snapshotId);
      buf.append("|fR-").append(fxRates);
      return buf.toString();
   }
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
