#!/usr/bin/env bash
# Does the Android build's part that Maven has no plugin for (called by pom.xml at generate-sources):
#  1. unpacks the AARs that Maven resolved (target/aars/{main,test}.path) and puts their jars on the class path;
#  2. links src/main/res with the AARs' res through Debian's aapt: R (final ids, compiled here) and resources.ap_;
#  3. writes Robolectric's test_config.properties;
#  4. stages the sources that are in the build (src/main/java + stubs/java, less pom.xml's EXCLUDES list, or that of
#     the file given as a third argument) as links under target/staged, the one source root of kotlinc and javac;
#     the tests (src/test/java less the same list) likewise under target/staged-test.
set -euo pipefail
base=$1
out=$2
excludes=${3:-$base/pom.xml}
fwres=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fwres" ]; then
  echo "android-prep: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
mkdir -p "$out/aars" "$out/classes" "$out/test-classes"

unpack() { # $1 = main|test, $2 = jar destination
  local kind=$1 dest=$2 aar name dir
  [ -f "$out/aars/$kind.path" ] || return 0
  tr ':' '\n' < "$out/aars/$kind.path" | sed '/^$/d' | sort > "$out/aars/$kind.list"
  if ! cmp -s "$out/aars/$kind.list" "$out/aars/$kind.list.done" 2>/dev/null; then
    rm -rf "$out/aars/$kind" "$dest"
    mkdir -p "$dest"
  fi
  while read -r aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aars/$kind/$name"
    if [ ! -f "$dir/.done" ]; then
      mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$dest" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF); fi
      done
      if [ -d "$dir/res" ]; then
        # aapt v1 reads neither <id name=""/>, android: attrs with a format inside declare-styleable, nor forward @id/ refs
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
        find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
      touch "$dir/.done"
    fi
  done < "$out/aars/$kind.list"
  cp "$out/aars/$kind.list" "$out/aars/$kind.list.done"
}
unpack main "$out/classes"
unpack test "$out/test-classes"

# resources: only when res, the manifest or the AAR set changed
stamp=$( (cat "$out/aars/main.list"; (find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" -type f 2>/dev/null || true) \
  | sort | xargs md5sum) | md5sum | cut -d' ' -f1)
if [ "$stamp" != "$(cat "$out/r.stamp" 2>/dev/null)" ]; then
  args=() pkgs=()
  for d in "$out"/aars/main/*/; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    if [ -f "$d/AndroidManifest.xml" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  rm -rf "$out/generated-sources/r"
  mkdir -p "$out/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$fwres" \
    -S "$base/src/main/res" "${args[@]}" "${assets[@]}" --extra-packages "$extra" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
  mkdir -p "$out/r-classes"
  rm -rf "$out/r-classes"/*
  find "$out/generated-sources/r" -name R.java > "$out/r.sources"
  javac --release 17 -nowarn -d "$out/r-classes" @"$out/r.sources"
  echo "$stamp" > "$out/r.stamp"
fi
cp -r "$out/r-classes/." "$out/classes/"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.torbelio.kh
EOF

python3 - "$base" "$out" "$excludes" <<'EOF'
import os, re, sys
base, out = sys.argv[1], sys.argv[2]
pom = open(sys.argv[3], encoding='utf-8').read()
block = pom.split('EXCLUDES-BEGIN', 1)[1].split('EXCLUDES-END', 1)[0]
pats = []
for line in block.splitlines():
    line = line.split('#', 1)[0].strip()
    if line:
        rx = re.escape(line).replace(r'\*\*', '.*').replace(r'\*', '[^/]*').replace(r'\?', '[^/]')
        pats.append(re.compile(rx))
def stage(staged, roots):
    want = {}
    for root in roots:
        top = os.path.join(base, root)
        for d, _, files in os.walk(top):
            for f in files:
                if f.endswith(('.java', '.kt')):
                    rel = os.path.relpath(os.path.join(d, f), top)
                    if root == 'stubs/java' or not any(p.fullmatch(rel) for p in pats):
                        want[rel] = os.path.join(d, f)
    have = {}
    for d, _, files in os.walk(staged):
        for f in files:
            have[os.path.relpath(os.path.join(d, f), staged)] = os.path.join(d, f)
    for rel, path in have.items():
        if want.get(rel) != os.path.realpath(path) or not os.path.islink(path):
            os.remove(path)
    for rel, src in want.items():
        dst = os.path.join(staged, rel)
        if not os.path.lexists(dst):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(src, dst)
    return len(want)
n = stage(os.path.join(out, 'staged'), ('src/main/java', 'stubs/java'))
t = stage(os.path.join(out, 'staged-test'), ('src/test/java',))
print(f'android-prep: {n} source files and {t} test files staged')
EOF
