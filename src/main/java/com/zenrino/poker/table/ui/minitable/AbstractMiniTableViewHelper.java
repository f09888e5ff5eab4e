/*
 * Computes marker positions for seats around a stadium-shaped table, with a straight top joined by
 * rounded ends. One seat always sits at the bottom centre, and for an even count another sits at
 * the top centre. The remaining seats are placed in left and right pairs, mirrored across the
 * vertical centre line. Subclasses choose the marker type through createSeatRect.
 */
package com.zenrino.poker.table.ui.minitable;

import java.lang.reflect.Array;

public abstract class AbstractMiniTableViewHelper<T>
{

    public static final float MIN_ASPECT_RATIO_TO_ALWAYS_SHOW_MINITABLE = 1.8f;

    /**
     * Arc span in degrees used by the side seats, indexed by seat count, so a seat count above 10
     * falls outside the table.
     */
    private final int[] specSectorForTableSizes = {
            -1, -1, 0, 0, 180, 180, 180, 270, 270, 270, 270
    };


    private final int seatCount;

    int width;
    int height;
    int dotWidth;
    int dotHeight;

    public AbstractMiniTableViewHelper(int seatCount, int width, int height, int dotWidth, int dotHeight) {
        this.seatCount = seatCount;
        this.width = width;
        this.height = height;
        this.dotWidth = dotWidth;
        this.dotHeight = dotHeight;
    }

    // Calculate seat coordinates
    public T[] calculateSeatPositions() {
        // Allocated by the first putToArray call, which is always the seat 0 call just below.
        T[] result = null;

        // Subtracting the dot size keeps a marker placed by its top-left corner inside the view.
        float W = (float) width - dotWidth; // table width
        float H = (float) height - dotHeight; // table height
        float centerW = W / 2;

        // first seat is always at the bottom
        result = putToArray(result, 0,
                createSeatRect((int) centerW, (int) H, dotWidth, dotHeight));

        // with an even seat count the middle seat is at the top
        if (seatCount % 2 == 0) {
            result = putToArray(result, seatCount / 2,
                    createSeatRect((int) centerW, 0, dotWidth, dotHeight));
        }

        if (seatCount == 2) {
            return result;
        }

        // Seats on each side besides the bottom and top seats: 6 seats give 2, and 7 give 3.
        int firstPartOfSeats = (seatCount - 1) / 2;

        float radius = H / 2;
        // For 3 seats the span is 0, so the arc is empty and both side seats land on the straight
        // top.
        int spanAngle = specSectorForTableSizes[seatCount];

        // length of the arc covered by the side seats, and its half
        float arcLength = radius * 2 * (float) Math.PI * spanAngle / 360.0f;
        float arcLengthHalf = arcLength / 2;

        // straight part of the table plus the arc
        float sidesLength = W - H + arcLength;
        float sidesWidth = sidesLength / 2;

        // Distance between seats placed on side
        final float distanceBetweenX = sidesLength / (seatCount - 2);

        float halfArcRad = spanAngle / 2.0f * (float) Math.PI / 180.0f;
        float arcTurn = 0.0f;

        int count = 0;

        // Example with W 300, H 100 and six seats: the radius is 50, the arc is 157.08 and the
        // step is 357.08 / 4 = 89.27. Seat 1 lands on the arc at (0, 50) and seat 5 at (300, 50).
        // Then arcTurn 89.27 passes the half arc of 78.54, so seat 2 goes to (60, 0) and seat 4 to
        // (239, 0).
        while (count < firstPartOfSeats) {
            float x, y, mirroredX;
            if (arcTurn < arcLengthHalf) {
                // The angle falls from half the span toward zero as arcTurn walks up the arc
                // toward the top edge.
                double tempAngle = (arcLengthHalf - arcTurn) * halfArcRad / arcLengthHalf;

                float deltaX = (float) Math.sin(tempAngle) * radius;

                x = radius - deltaX;
                y = radius - (float) Math.cos(tempAngle) * radius;
                mirroredX = W - radius + deltaX;

            } else {

                // Distance from the centre line, which shrinks as arcTurn moves along the straight
                // top.
                float xOffset = sidesWidth - arcTurn;

                x = centerW - xOffset;
                mirroredX = centerW + xOffset;

                y = 0;
            }

            // Seat on the left side
            result = putToArray(result, count + 1,
                    createSeatRect((int) x, (int) y, dotWidth, dotHeight));

            // Mirrored seat on the right side
            result = putToArray(result, seatCount - count - 1,
                    createSeatRect((int) mirroredX, (int) y, dotWidth, dotHeight));

            arcTurn += distanceBetweenX;

            count++;
        }

        return result;
    }

    private T[] putToArray(T[] array, int index, T value) {
        if (array == null) {
            // Sized to seatCount and typed by the first value's runtime class, so later values
            // must be assignable to that class.
            array = (T[]) Array.newInstance(value.getClass(), seatCount);
        }
        array[index] = value;
        return array;
    }

    protected abstract T createSeatRect(int x, int y, int dotWidth, int dotHeight);
}
