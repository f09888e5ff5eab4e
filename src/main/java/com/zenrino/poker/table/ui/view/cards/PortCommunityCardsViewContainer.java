/*
 * Lays out community cards in one fixed-width row and, when isDraw is true, flips the first
 * working card after the superclass has shown the cards. onMeasure keeps the superclass height but
 * sets the width to hold every available card slot plus the gaps between them. The flip runs two
 * chained scaleX animators: it shrinks the card to zero width, swaps the face in while the card is
 * edge-on, then grows it back.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.Card;

public class PortCommunityCardsViewContainer extends CardsViewContainer {
	private boolean isDraw;

	public PortCommunityCardsViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);

		allowOverlap = false;
		centerCards = false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Width is n card widths plus n-1 gaps; e.g. 5 slots 60px wide with 4px spacing give 300 +
		// 16 = 316. super.onMeasure must run first so the card slots have measured widths, and
		// availableCards must not be empty.
		int widthSize = (int) (availableCards[0].getMeasuredWidth() * availableCards.length
				+ getResources().getDimension(R.dimen.table_card_spacing) * (availableCards.length - 1));
		int heightSize = getMeasuredHeight();
		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public void showCards(Card[] cardArray, boolean isAnimate) {
		super.showCards(cardArray, isAnimate);

		// The flip reads cardArray[0], so a draw needs a non-empty array here.
		if (isDraw) flipCard(cardArray[0]);
	}

	private void updateImage(Card card) {

		// Only the first working card is changed; invalidate makes it redraw with the new value.
		workingCards[0].setCardValue(card);
		workingCards[0].invalidate();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

	}


	private void flipCard(final Card card) {
		// Starts the card face-down, so the face appears only once the flip-out has finished.
		workingCards[0].setImageResource(R.drawable.table_big_card_back);

		ObjectAnimator flipOutAnimator = ObjectAnimator.ofFloat(workingCards[0], "scaleX", 1.f, 0.f);
		flipOutAnimator.setInterpolator(new DecelerateInterpolator());
		final ObjectAnimator flipInAnimator = ObjectAnimator.ofFloat(workingCards[0], "scaleX", 0.f, 1.f);
		flipInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

		// When the shrink ends at scaleX 0 the face is set, and only then does the grow start.
		// Neither animator sets a duration, so both use the default.
		flipOutAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);

				updateImage(card);

				flipInAnimator.start();
			}
		});
		flipOutAnimator.start();

	}

	private void translateCardAtPosition(int position) {
		ImageView cardItem = workingCards[position];
		cardItem.setVisibility(VISIBLE);

		// Target x is (card width + 8) times the slot; e.g. width 50 at position 2 gives 116. Each
		// later slot starts 100ms after the one before.
		ObjectAnimator translateX = ObjectAnimator.ofFloat(cardItem, "x", (cardItem.getWidth() + 8) * position);
		translateX.setDuration(300);
		translateX.setStartDelay(position * 100);

		translateX.start();
	}

	private void init(Context context, int cardId, Card card) {

		int totalCardValue = card.getTotalCardValue();

		int cardWidth = totalCardValue % 13;
		int cardHeight = totalCardValue / 13;

		Rect bgCardRect = new Rect(cardWidth * -1, cardHeight * -1, -1, -1);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
	}
}
