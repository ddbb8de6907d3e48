Stand-in for the Selvy CreditCard OCR engine's data file result_json.tpl (the engine is not served here; its stand-in reads no data).
