package app.account

/** An entry of a tab's navigation list: a board, an airline, a flight, a trip, a country, a legal document. */
abstract class LegalItem
