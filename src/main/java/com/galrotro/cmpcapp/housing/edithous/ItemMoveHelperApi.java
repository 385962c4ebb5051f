/*
 * Callbacks for the start of a move, each item shift from one position to another, and the end of
 * the move.
 */
package com.galrotro.cmpcapp.housing.edithous;

public interface ItemMoveHelperApi {

    void onItemMoved(int fromPosition,int toPosition);

    void onMoveStart();

    void onMoveEnd();

}
