# Helper: points the names of build/import-map.tsv at their real classes in the given files (in
# place), as build/import-map-notes.md describes; the hand mends listed there stay to do.
# Usage: python3 build/apply-import-map.py src/main/java/path/File.java ...
import os
import re
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROWS = [line.rstrip('\n').split('\t') for line in open(os.path.join(HERE, 'import-map.tsv')) if line.strip()]
MEMBERS = {  # code -> (Java, Kotlin), applied before the type rows
    r'\bjb\.z_2\.a\b': ('kotlin.Unit.INSTANCE', 'Unit'),
    r'\bob\.a_2\.COROUTINE_SUSPENDED\b': (None, 'kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED'),
    r'\bkb\.t_2\.L\b': ('kotlin.collections.EmptyList.INSTANCE', None),
    r'\bcc\.d_2\.O\b': (None, 'IntRange.EMPTY'),
    r'\bg1\.w0_2\.a\b': ('androidx.compose.foundation.layout.RowScopeInstance.INSTANCE', 'androidx.compose.foundation.layout.RowScopeInstance'),
    r'\bg1\.v_2\.a\b': ('androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE', 'androidx.compose.foundation.layout.ColumnScopeInstance'),
    r'(?<![\w.])(app\.layout\.)?BoxScope\.INSTANCE\b': ('androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE', None),
}


def convert(text, kotlin):
    for pattern, (java, kt) in MEMBERS.items():
        if (kt if kotlin else java):
            text = re.sub(pattern, kt if kotlin else java, text)
    for row in ROWS:
        name, real = row[0], row[1]
        simple, real_simple = name.rsplit('.', 1)[1], real.rsplit('.', 1)[1]
        imported = re.compile(r'^import ' + re.escape(name) + r';?[ \t]*$', re.M)
        if len(row) > 2 and row[2] == 'type':
            # The name changes only where it stands as a type (declarations, casts); the import and
            # the adapter's static members (b4.l_2.P ...) stay.
            for n in ([simple] if imported.search(text) else []) + [name]:
                text = re.sub(r'(?<![\w.$])' + re.escape(n) + r'(?=\s+[A-Za-z_$][\w$]*\s*[=;,)]|\)\s*[\w(]|\[\]|>)', real, text)
            continue
        package = re.search(r'^package ([\w.]+)', text, re.M)
        if package and package.group(1) == name.rsplit('.', 1)[0]:
            # a name of the file's own package, used without an import
            text = re.sub(r'(?<![\w.$])' + re.escape(simple) + r'(?![\w$])', real, text)
        if imported.search(text):
            if kotlin:
                alias = '' if simple == real_simple else ' as ' + simple
                text = imported.sub('import ' + real + alias, text)
            else:
                text = imported.sub('import ' + real + ';', text)
                if simple != real_simple:
                    text = re.sub(r'(?<![\w.])' + re.escape(simple) + r'\b', real_simple, text)
                if simple in ('Unit',):
                    text = re.sub(r'\bUnit\.(a|instance)\b', 'Unit.INSTANCE', text)
        text = re.sub(r'(?<![\w.])' + re.escape(name) + r'\b', real, text)
    return text


for path in sys.argv[1:]:
    with open(path, encoding='utf-8') as f:
        old = f.read()
    new = convert(old, path.endswith('.kt'))
    if new != old:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)
